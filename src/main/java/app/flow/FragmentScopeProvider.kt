package app.flow

import app.di.DependencyContainer
import org.koin.core.context.GlobalContext

/** Hands out the global Koin container (started by App) to the screens' coroutines. */
object FragmentScopeProvider {
    /** The current container holder; its container is the global Koin container. */
    class Current(val container: Any)

    @JvmStatic
    fun current(): Current = Current(DependencyContainer(GlobalContext.get()))

    /** Appends text to the builder in the style the style block sets (see z7.g1_2.u). */
    @JvmStatic
    fun appendClickable(builder: f8.b, text: CharSequence, style: (f8.b) -> Unit) = z7.g1_2.u(builder, text, style)
}
