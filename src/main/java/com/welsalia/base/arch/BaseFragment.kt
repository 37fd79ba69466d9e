package com.welsalia.base.arch

import androidx.fragment.app.Fragment

/** What every page fragment can do to its host. */
open class BaseFragment : Fragment() {
    /**
     * Finishes the whole host activity, not only this fragment.
     */
    fun close() {
        requireActivity().finish()
    }
}
