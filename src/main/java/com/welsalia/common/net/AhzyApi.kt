package com.welsalia.common.net

/** The maker's account API (login, tracking); the calls are made by the framework's login code. */
interface AhzyApi
