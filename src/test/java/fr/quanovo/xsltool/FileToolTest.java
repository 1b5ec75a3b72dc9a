/*
 * Tests FileTool against a local HTTP server on port 8181. The server returns 200 when the request
 * path ends the fixed URL and 204 otherwise, with no body. The main test reads FileTool's log and
 * expects a passing URL check, while testURL stops the server midway to check the failure case.
 */
package fr.quanovo.xsltool;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class FileToolTest {

    private static final String URL = "http://127.0.0.1:8181/geo_doc/A2A74.pdf";

    private static HttpServer serve() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8181), 0);
        // The status comes from URL.endsWith(path): "/geo_doc/A2A74.pdf" gives 200,
        // "/geo_doc/A2A74.pdfx" gives 204, and -1 sends no body.
        server.createContext("/", exchange -> exchange.sendResponseHeaders(
                URL.endsWith(exchange.getRequestURI().getPath()) ? 200 : 204, -1));
        server.start();
        return server;
    }

    @Test
    public void main() throws Exception {
        HttpServer server = serve();
        StringWriter log = new StringWriter();
        // The appender is attached before main runs, so that run's log lines are captured in the
        // StringWriter.
        FileTool.logger.addAppender(new WriterAppender(new SimpleLayout(), log));
        FileTool.main(new String[0]);
        server.stop(0);
        assertTrue(log.toString().contains("test URL = true"));
    }

    @Test
    public void fileExist() {
        assertTrue(FileTool.fileExist("pom.xml"));
        assertTrue(FileTool.fileExist("src"));
        assertFalse(FileTool.fileExist("missing"));
    }

    @Test
    public void testURL() throws Exception {
        HttpServer server = serve();
        assertTrue(FileTool.testURL(URL));
        assertFalse(FileTool.testURL(URL + "x"));
        // A path with no scheme or host is expected to fail the check.
        assertFalse(FileTool.testURL("geo_doc/A2A74.pdf"));
        server.stop(0);
        // Nothing listens on 8181 now, so the URL that passed earlier must fail.
        assertFalse(FileTool.testURL(URL));
    }
}
