/*
 * Host side of the TV stand-in under Robolectric: starts a TvStandIn, points the lanteLin
 * stand-in at its port (system property "tvstandin.port"), and makes the TV visible to the app
 * the way the network would: it reports the TV's Android TV remote services (each protocol
 * service type the TV speaks) to the app's discovery listeners held by ShadowNsdManager, answers
 * the app's resolve requests with the TV's address, and adds the TV's cast route to MediaRouter.
 * The address reported comes from the system property "tvstandin.address" (default 127.0.0.1).
 *
 * Use, on the main thread after the app has started discovery:
 *     val host = TvHost.start()          // or TvHost.start(TvStandIn("Bedroom TV", setOf(2)))
 *     host.announce(context)             // services found and resolved, cast route added
 *     shadowOf(Looper.getMainLooper()).idle()
 *     ... host.tv.keys, host.tv.shownPairingCode ...
 *     host.close()
 */
package tvstandin

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.mediarouter.media.MediaRouter
import java.io.Closeable
import java.net.InetAddress
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

class TvHost private constructor(val tv: TvStandIn, val address: String) : Closeable {

    private var routeProvider: TvCastRouteProvider? = null
    private var mediaRouter: MediaRouter? = null

    /** The NSD service type of each protocol version. */
    private fun serviceType(protocolVersion: Int) =
        if (protocolVersion == 1) "_androidtvremote._tcp" else "_androidtvremote2._tcp"

    fun announce(context: Context) {
        reportNsdServices(context)
        addCastRoute(context)
    }

    fun reportNsdServices(context: Context) {
        val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
        val shadow = Shadow.extract<ShadowNsdManager>(nsdManager)
        val found = tv.protocolVersions.map { version ->
            NsdServiceInfo().apply {
                serviceName = tv.name
                serviceType = serviceType(version) + "."
            }
        }
        found.forEach { info ->
            shadow.getDiscoveryListeners(info.serviceType.trimEnd('.')).orEmpty().forEach { it.onServiceFound(info) }
        }
        // The app resolves one service at a time and asks for the next one from inside the answer
        val answered = mutableSetOf<NsdManager.ServiceInfoCallback>()
        do {
            val pending = found.flatMap { info ->
                shadow.getServiceInfoCallbacks(info).orEmpty().filter { it !in answered }.map { it to info }
            }
            pending.forEach { (callback, info) ->
                answered += callback
                callback.onServiceUpdated(resolved(info))
            }
        } while (pending.isNotEmpty())
    }

    private fun resolved(info: NsdServiceInfo) = NsdServiceInfo().apply {
        serviceName = info.serviceName
        serviceType = info.serviceType
        hostAddresses = listOf(InetAddress.getByName(address))
        port = tv.port
    }

    fun addCastRoute(context: Context) {
        val router = MediaRouter.getInstance(context)
        routeProvider = TvCastRouteProvider(context, tv).also { router.addProvider(it) }
        mediaRouter = router
    }

    /**
     * Stops the TV and drops MediaRouter's global router, which would outlive Robolectric's reset
     * of the platform router between runs.
     */
    override fun close() {
        tv.close()
        routeProvider?.let {
            mediaRouter?.removeProvider(it)
            MediaRouter.resetGlobalRouter()
        }
        routeProvider = null
    }

    companion object {
        const val PORT_PROPERTY = "tvstandin.port"
        const val ADDRESS_PROPERTY = "tvstandin.address"

        fun start(tv: TvStandIn = TvStandIn()): TvHost {
            System.setProperty(PORT_PROPERTY, tv.port.toString())
            return TvHost(tv, System.getProperty(ADDRESS_PROPERTY, "127.0.0.1"))
        }
    }
}
