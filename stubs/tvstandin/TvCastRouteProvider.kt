/*
 * Stand-in for the TV's cast receiver as MediaRouter sees it: a media route provider that
 * publishes one remote-playback route named after the TV, whose volume is the TV stand-in's
 * volume (read and set through the route once it is selected).
 */
package tvstandin

import android.content.Context
import android.content.IntentFilter
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter

class TvCastRouteProvider(context: Context, private val tv: TvStandIn) : MediaRouteProvider(context) {

    val routeId = "tvstandin:${tv.name}"

    init {
        publish()
    }

    private fun publish() {
        val route = MediaRouteDescriptor.Builder(routeId, tv.name)
            .setDescription("Cast receiver of ${tv.name}")
            .addControlFilter(IntentFilter().apply { addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK) })
            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
            .setVolumeHandling(MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE)
            .setVolumeMax(tv.volumeMax)
            .setVolume(tv.volume)
            .setEnabled(true)
            .build()
        descriptor = MediaRouteProviderDescriptor.Builder().addRoute(route).build()
    }

    override fun onCreateRouteController(routeId: String): RouteController? =
        if (routeId != this.routeId) null else object : RouteController() {
            override fun onSetVolume(volume: Int) {
                tv.volume = volume.coerceIn(0, tv.volumeMax)
                publish()
            }

            override fun onUpdateVolume(delta: Int) = onSetVolume(tv.volume + delta)
        }
}
