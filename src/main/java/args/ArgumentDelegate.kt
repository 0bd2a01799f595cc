package args

import androidx.fragment.app.Fragment
import app.permission.FragmentArgs
import kotlin.properties.ReadWriteProperty

/** `by ArgumentDelegate`: the fragment's Int argument under the property's name, as FragmentArgs. */
object ArgumentDelegate : ReadWriteProperty<Fragment, Int> by FragmentArgs
