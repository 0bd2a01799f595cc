@file:JvmName("FragmentMessages")
package com.bumptech.glide

import androidx.fragment.app.Fragment

/** Shows a short message from a fragment; hands on to f.B. */
fun Fragment.A(message: String) {
    f.B(requireContext(), message)
}
