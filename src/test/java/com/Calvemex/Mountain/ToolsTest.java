/*
 * Tests the static Tools helpers against real local resources: a loopback HTTP server, a temporary
 * folder, Robolectric's settings provider and shell processes. A Main is launched before every
 * test so that the context Tools reads is set, and any server a test starts is stopped afterwards.
 * Failure cases are compared with the EmptyStrings getters rather than with literals.
 */
package com.Calvemex.Mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tools through Main, which sets the context they all read. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startMain() {
        // Launched only so that onCreate assigns Main.context; the activity itself is not kept.
        Robolectric.buildActivity(Main.class).setup();
    }

    @After
    public void stopServer() {
        // Only the HTTP tests create a server; in the other tests the field stays null.
        if (server != null) {
            server.stop(0);
        }
    }

    /** A loopback server that answers with the method, path and body it received. */
    private String echoServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // for the returned URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            String body = new String(in.readAllBytes(), "UTF-8");
            // Method, path and body are joined by single spaces, so a GET with no body ends in a
            // trailing space.
            byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static String refusedUrl() throws Exception {
        int port;
        // The socket is closed as soon as its free port is known, so nothing listens there and a
        // connection to that URL is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return "http://127.0.0.1:" + port + "/";
    }

    @Test
    public void httpGetReturnsTheBody() throws Exception {
        // Path /items with an empty body yields "GET /items " with the trailing space.
        assertEquals("GET /items ", Tools.httpGet(echoServer() + "/items"));
    }

    @Test
    public void httpPostSendsTheParameterText() throws Exception {
        // The parameter text must arrive unchanged as the request body of a POST.
        assertEquals("POST /login user=ana&pass=k2", Tools.httpPost(echoServer() + "/login", "user=ana&pass=k2"));
    }

    @Test
    public void refusedRequestsGiveTheEmptyDefault() throws Exception {
        String url = refusedUrl();
        assertEquals(EmptyStrings.getEmptyGet(), Tools.httpGet(url));
        assertEquals(EmptyStrings.getEmptyPost(), Tools.httpPost(url, "a=1"));
    }

    @Test
    public void writtenContentReadsBackWhole() throws Exception {
        String path = new File(folder.getRoot(), "note.txt").getPath();
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 500; i++) {
            longText.append("line ").append(i).append('\n');
        }
        Tools.writeContent(path, longText.toString());
        assertEquals(longText.toString(), Tools.readContent(path));
        // Writing shorter text afterwards must replace the file, leaving no tail of the longer
        // content.
        Tools.writeContent(path, "short");
        assertEquals("short", Tools.readContent(path));
    }

    @Test
    public void missingFileReadsAsTheEmptyDefault() {
        assertEquals(EmptyStrings.getEmptyRead(), Tools.readContent(new File(folder.getRoot(), "none").getPath()));
    }

    @Test
    public void deleteRemovesTheFileAndAMissingOneThrowsNothing() throws Exception {
        File file = folder.newFile("gone.txt");
        Tools.删除文件(file.getPath());
        assertFalse(file.exists());
        // Deleting the now-missing file again must return without throwing.
        Tools.删除文件(file.getPath());
    }

    @Test
    public void md5IsLowerCaseHexWithTwoDigitsAByte() {
        // The digest of "abc" holds the byte 0x01, which must still take two digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Tools.getMd5("abc"));
    }

    @Test
    public void deviceIdComesFromSecureSettings() {
        // The ID returned is whatever the settings provider holds for ANDROID_ID, so storing a
        // known value makes the expected result fixed.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978");
        assertEquals("0f1e2d3c4b5a6978", Tools.getDeviceID());
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-port-mdpi")
    public void widthHeightTakesTheLargerSideAsWidthInBothOrientations() {
        // getWidthHeight stores its result in the static fields windowWidth and windowHeight
        // rather than returning it, so it must run before they are read.
        Tools.getWidthHeight();
        int width = Tools.windowWidth;
        int height = Tools.windowHeight;
        assertTrue(width > height);
        // Switching to landscape and recomputing must give the same pair, showing the larger side
        // is always taken as the width.
        RuntimeEnvironment.setQualifiers("+land");
        Tools.getWidthHeight();
        assertEquals(width, Tools.windowWidth);
        assertEquals(height, Tools.windowHeight);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpScalesByTheDisplayDensity() {
        // 10 dp at density 2 gives 20 px.
        assertEquals(20, Tools.dp(10));
    }

    @Test
    public void libraryDirIsTheAppsNativeLibraryFolder() {
        // Set directly on the application info, so the expected path is known.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = "/data/app/mountain/lib";
        assertEquals("/data/app/mountain/lib", Tools.getLibraryDir());
    }

    @Test
    public void shellExecStartsTheCommandAndReturnsAtOnce() throws Exception {
        File marker = new File(folder.getRoot(), "marker");
        long start = System.nanoTime();
        // Relies on sleep and touch being available on the machine that runs the tests.
        Tools.shellExec("sleep 3");
        // Returning in under two seconds from a three-second sleep shows shellExec does not wait
        // for the process to finish.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        Tools.shellExec("touch " + marker.getPath());
        // Polls up to 50 times at 100 ms, five seconds in all, because the command finishes after
        // shellExec returns.
        for (int i = 0; i < 50 && !marker.exists(); i++) {
            Thread.sleep(100);
        }
        assertTrue(marker.exists());
    }
}
