/*
 * Exposes one Retrofit-generated proxy per router API interface, all aimed at one base address and
 * decoding bodies with Gson. Callers read a property such as mainDashboard and call its methods,
 * and the object keeps no other state. Kotlin's lazy delegate builds each property on its first
 * read, so nothing is set up for an API until it is used, and later reads return the same proxy.
 * Every property repeats one builder chain, so changing the converter, the base address or the
 * HTTP client means editing each chain alike.
 */
package pro.solnelia.spot.model

import pro.solnelia.spot.model.healthcheck.HealthCheckAPI
import pro.solnelia.spot.model.indicator.IndicatorAPI
import pro.solnelia.spot.model.main.ClientsAPI
import pro.solnelia.spot.model.main.DashboardAPI
import pro.solnelia.spot.model.main.EventsAPI
import pro.solnelia.spot.model.main.SystemAPI
import pro.solnelia.spot.model.main.client.ClientAPI
import pro.solnelia.spot.model.settings.SettingsAPI
import pro.solnelia.spot.model.settings.deepweb.I2PAPI
import pro.solnelia.spot.model.settings.deepweb.TorAPI
import pro.solnelia.spot.model.settings.deepweb.YggdrasilAPI
import pro.solnelia.spot.model.settings.gap.TunToSocksAPI
import pro.solnelia.spot.model.settings.gap.XrayAPI
import pro.solnelia.spot.model.settings.gap.channel.XrayChannelAPI
import pro.solnelia.spot.model.settings.gap.database.XrayDatabaseAPI
import pro.solnelia.spot.model.settings.gap.list.XrayListAPI
import pro.solnelia.spot.model.settings.gap.provider.BypassProviderAPI
import pro.solnelia.spot.model.settings.lan.WiFiAPI
import pro.solnelia.spot.model.settings.services.DHCPAPI
import pro.solnelia.spot.model.settings.services.DNSAPI
import pro.solnelia.spot.model.settings.services.NTPAPI
import pro.solnelia.spot.model.settings.system.FirewallAPI
import pro.solnelia.spot.model.settings.system.RoutingAPI
import pro.solnelia.spot.model.settings.system.SSHAPI
import pro.solnelia.spot.model.settings.system.keys.SSHKeysAPI
import pro.solnelia.spot.model.settings.wan.CableAPI
import pro.solnelia.spot.model.settings.wan.ModemAPI
import pro.solnelia.spot.model.widget.RouteWidgetAPI

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Kotlin object is initialized once per process, on first access, so BASE_URL is read from the
 * spot.router property at that moment and a value set afterwards is never seen.
 */
object RetrofitClient {
    /**
     * Retrofit requires a base URL with a path to end in "/". This host-only form is accepted
     * because it normalizes to the root path. Adding a path segment without a trailing slash makes
     * baseUrl throw IllegalArgumentException on first access of any property. The system property
     * spot.router, when set, points the app at another router (a stand-in, for one).
     */
    private val BASE_URL = System.getProperty("spot.router") ?: "http://192.168.0.1:80"

    /**
     * The default lazy mode is synchronized, so concurrent first reads from several threads still
     * build one DashboardAPI; if baseUrl or create throws, nothing is cached and the next read
     * runs the whole chain again.
     */
    val mainDashboard: DashboardAPI by lazy {
        // Each chain builds a separate Retrofit instance, and since no client(...) is passed,
        // Retrofit creates a separate default OkHttpClient for it, so connection pools and
        // timeouts are not shared between properties.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DashboardAPI::class.java)
    }
    val mainClients: ClientsAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ClientsAPI::class.java)
    }
    val mainClient: ClientAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ClientAPI::class.java)
    }
    val mainEvents: EventsAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EventsAPI::class.java)
    }
    /**
     * The property name and the interface name differ here: mainMetrics hands out a SystemAPI
     * proxy.
     */
    val mainMetrics: SystemAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SystemAPI::class.java)
    }
    val settings: SettingsAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SettingsAPI::class.java)
    }
    val settingsModem: ModemAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ModemAPI::class.java)
    }
    val settingsCable: CableAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CableAPI::class.java)
    }
    val settingsWiFi: WiFiAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WiFiAPI::class.java)
    }
    val settingsRouting: RoutingAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RoutingAPI::class.java)
    }
    val settingsFirewall: FirewallAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FirewallAPI::class.java)
    }
    val settingsSSH: SSHAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SSHAPI::class.java)
    }
    val settingsSSHKeys: SSHKeysAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SSHKeysAPI::class.java)
    }
    val settingsDHCP: DHCPAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DHCPAPI::class.java)
    }
    val settingsDNS: DNSAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DNSAPI::class.java)
    }
    val settingsNTP: NTPAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NTPAPI::class.java)
    }
    val settingsXray: XrayAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(XrayAPI::class.java)
    }
    /**
     * The property name and the interface name differ here as well: settingsXrayProvider hands out
     * a BypassProviderAPI proxy.
     */
    val settingsXrayProvider: BypassProviderAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BypassProviderAPI::class.java)
    }
    val settingsXrayChannel: XrayChannelAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(XrayChannelAPI::class.java)
    }
    val settingsXrayList: XrayListAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(XrayListAPI::class.java)
    }
    val settingsXrayDatabase: XrayDatabaseAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(XrayDatabaseAPI::class.java)
    }
    val settingsTunToSocks: TunToSocksAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TunToSocksAPI::class.java)
    }
    /**
     * TorAPI, I2PAPI and YggdrasilAPI each get their own proxy and their own Retrofit instance
     * even though they come from one package; nothing here links their requests.
     */
    val settingsTor: TorAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TorAPI::class.java)
    }
    val settingsI2P: I2PAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(I2PAPI::class.java)
    }
    val settingsYggdrasil: YggdrasilAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YggdrasilAPI::class.java)
    }
    val indicator: IndicatorAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IndicatorAPI::class.java)
    }
    /**
     * healthCheck uses the same BASE_URL as every other property, so it reaches only the router
     * chosen when the object was initialized and cannot probe a different address.
     */
    val healthCheck: HealthCheckAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HealthCheckAPI::class.java)
    }
    /**
     * A new API is added by copying this block with its own interface type; callers know it by the
     * property name, while the interface's annotations alone decide the paths and methods of its
     * requests.
     */
    val widgetRoute: RouteWidgetAPI by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RouteWidgetAPI::class.java)
    }
}
