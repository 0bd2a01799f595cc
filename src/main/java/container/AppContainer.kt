package container

import app.config.StopRepository
import channel.ChannelInfo
import org.koin.core.context.GlobalContext

/**
 * App-wide values read outside Koin-aware classes: the channel repository, from the running Koin
 * container (a new holder on each read, so a restarted container is never missed).
 */
object AppContainer {
    @JvmStatic
    val channelHolder: Lazy<ChannelInfo>
        get() = lazy { GlobalContext.get().get<StopRepository>() as ChannelInfo }
}
