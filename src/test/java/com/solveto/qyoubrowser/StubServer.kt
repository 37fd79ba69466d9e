package com.solveto.qyoubrowser

import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Runs stubs/server/server.py (the hot-search and catalogue stand-in) on a free local port for a
 * test, and points the app's API base URLs at it through the server.url setting.
 */
class StubServer(dataDir: File? = null) : AutoCloseable {
    /**
     * Binding port 0 makes the system pick a free port. The socket is closed so the stub server
     * can take that port.
     */
    val port = ServerSocket(0).use { it.localPort }
    val url = "http://127.0.0.1:$port/"
    private val process: Process

    init {
        val command = mutableListOf("python3", "stubs/server/server.py", port.toString())
        dataDir?.let { command += it.path }
        // Both output streams go to target/stub-server.log, so nothing blocks on an unread pipe.
        val builder = ProcessBuilder(command).redirectErrorStream(true).redirectOutput(File("target/stub-server.log"))
        process = builder.start()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls every 50 ms until a connection succeeds. It fails after 10 s, or at once
        // if the process has exited.
        while (!runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
            check(System.currentTimeMillis() < deadline && process.isAlive) { "stub server did not start" }
            Thread.sleep(50)
        }
        // The property is set only after the server answers, so the app never uses a dead URL.
        System.setProperty("server.url", url)
    }

    override fun close() {
        // The property is cleared first so that nothing new targets the server. waitFor then lets
        // the process exit before the next test starts.
        System.clearProperty("server.url")
        process.destroy()
        process.waitFor()
    }
}
