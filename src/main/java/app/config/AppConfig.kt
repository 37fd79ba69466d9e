/*
 * Holds network settings read by RetrofitFactory: base URL, connect, write and read timeouts, and
 * headers.
 */
package app.config

data class AppConfig(
    var baseUrl: String = "",
    var connectTime: TimeConfig = TimeConfig(),
    var writeTime: TimeConfig = TimeConfig(),
    var readTime: TimeConfig = TimeConfig(),
    val heard: HashMap<String, String> = HashMap(),
    val debug: Boolean = true,
)
