package fr.quanovo.xsltool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import org.junit.Test;

public class FileToolTest {

    @Test
    public void fileExist() throws Exception {
        File file = File.createTempFile("xsltool", ".xsl");
        file.deleteOnExit();
        assertTrue(FileTool.fileExist(file.getPath()));
        assertTrue(FileTool.fileExist(file.getParent()));
        assertFalse(FileTool.fileExist(file.getPath() + ".missing"));
    }

    @Test
    public void testURL() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8181), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/geo_doc/A2A74.pdf") ? 200 : 204, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:8181/geo_doc/A2A74.pdf";
        try {
            assertTrue(FileTool.testURL(url));
            assertFalse(FileTool.testURL("http://127.0.0.1:8181/empty"));
            assertFalse(FileTool.testURL("geo_doc/A2A74.pdf"));
        } finally {
            server.stop(0);
        }
        assertFalse(FileTool.testURL(url));
    }
}
