package net.almenex

/** The maker's remote-request API on the MediaUtils endpoint. */
interface RemoteRequestApi
