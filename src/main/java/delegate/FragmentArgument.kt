package delegate

import androidx.fragment.app.Fragment
import app.permission.FragmentArgs
import kotlin.properties.ReadWriteProperty

/** `by FragmentArgument`: the fragment's Int argument under the property's name, as FragmentArgs. */
object FragmentArgument : ReadWriteProperty<Fragment, Int> by FragmentArgs
