/*
 * Sends requests from the HTTP tab to a local raw-socket server and checks both ends. Each test
 * starts a server thread on a free loopback port, opens the frame, and fills in the timeout, the
 * URL and one header line. The server records the method, the lower-cased header names and the
 * body of the last request. It answers with whatever status, content type and body the test has
 * set, and the tests then read the tab's result panes by their titles.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HttpRequestTest {
    private DevToolsFrame frame;
    private Container tab;
    private ServerSocket server;
    private Thread serverThread;
    /**
     * The reply the server sends next. Tests change these fields before sending, and volatile lets
     * the server thread see the change.
     */
    private volatile String status = "200 OK";
    private volatile String contentType = "application/json";
    private volatile String responseBody = "{\"ok\":true}";
    // what the server last received: method, path, headers (lower-case names) and body
    private volatile String method;
    private volatile String body;
    private final Map<String, String> headers = new HashMap<>();

    @BeforeEach
    void open() throws Exception {
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        serverThread = new Thread(this::serve);
        serverThread.start();
        frame = Ui.open();
        tab = Ui.tab(frame, "HTTP请求");
        final List<JTextField> fields = Ui.all(tab, JTextField.class);
        Ui.run(() -> {
            fields.get(0).setText("5000");
            fields.get(1).setText("http://127.0.0.1:" + server.getLocalPort() + "/path");
            area(0).setText("X-Test=yes");
        });
    }

    @AfterEach
    void close() throws Exception {
        Ui.close(frame);
        // Closing the socket makes accept throw, which ends the serve loop so that join can
        // return.
        server.close();
        serverThread.join(5000);
    }

    /** A raw-socket server that writes the Content-Type name as given (the JDK's rewrites it). */
    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                final InputStream in = s.getInputStream();
                final ByteArrayOutputStream head = new ByteArrayOutputStream();
                // Reads one byte at a time until the blank line after the headers, so no body byte
                // is read too early. ISO-8859-1 maps each byte to exactly one char.
                while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                    head.write(in.read());
                }
                final String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
                method = lines[0].split(" ")[0];
                headers.clear();
                // Header lines start after the request line. A line without a colon makes
                // substring throw, and the catch then drops that connection.
                for (int i = 1; i < lines.length; i++) {
                    final int colon = lines[i].indexOf(':');
                    headers.put(lines[i].substring(0, colon).toLowerCase(), lines[i].substring(colon + 1).trim());
                }
                // Reads exactly Content-Length bytes, or zero when the header is absent, as for a
                // GET.
                final byte[] bytes = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                body = new String(bytes, StandardCharsets.UTF_8);
                final byte[] out = responseBody.getBytes(StandardCharsets.UTF_8);
                final OutputStream os = s.getOutputStream();
                // Connection: close together with Content-Length lets the client read the whole
                // reply without reusing the socket.
                os.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + contentType + "\r\nContent-Length: " + out.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                os.write(out);
                os.flush();
            } catch (Exception e) {
                // closed by the test
            }
        }
    }

    private JTextArea area(final int index) {
        return Ui.all(tab, JTextArea.class).get(index);
    }

    private String pane(final String title) {
        final JTabbedPane panes = Ui.all(tab, JTabbedPane.class).get(0);
        // Each result pane is a scroll pane wrapping a text pane, found by its tab title.
        final JScrollPane scroll = (JScrollPane) panes.getComponentAt(panes.indexOfTab(title));
        return Ui.edt(((JTextPane) scroll.getViewport().getView())::getText);
    }

    private void send(final String requestMethod) {
        Ui.run(() -> Ui.all(tab, JComboBox.class).get(0).setSelectedItem(requestMethod));
        Ui.click(Ui.button(tab, "发送"));
    }

    @Test
    void getFillsHeadersTextAndJson() {
        send("GET");
        assertEquals("GET", method);
        assertEquals("yes", headers.get("x-test"));
        final String summary = pane("头信息");
        // The header summary is expected to start with the status line and list the headers as
        // name:value lines.
        assertTrue(summary.startsWith("HTTP/1.1 200 OK\n"), summary);
        assertTrue(summary.contains("X-Test:yes\n"), summary);
        assertTrue(summary.contains("Content-Type:application/json\n"), summary);
        assertEquals("{\"ok\":true}", pane("文本"));
        assertEquals("{\n  \"ok\": true\n}", pane("JSON"));
        assertEquals("", pane("网页"));
    }

    @Test
    void postSendsTheFormFields() {
        Ui.run(() -> area(1).setText("a=1\nb=x y"));
        send("POST");
        assertEquals("POST", method);
        assertTrue(headers.get("content-type").startsWith("application/x-www-form-urlencoded"));
        // The order of the pairs is not fixed, so either order is accepted. The space is encoded
        // as +.
        assertTrue(body.equals("a=1&b=x+y") || body.equals("b=x+y&a=1"), body);
        assertEquals("yes", headers.get("x-test"));
    }

    @Test
    void aKeyWithAnEmptyValueIsSent() {
        Ui.run(() -> {
            area(0).setText("X-Test=");
            area(1).setText("a=");
        });
        send("POST");
        assertEquals("", headers.get("x-test"));
        assertEquals("a=", body);
    }

    @Test
    void chineseFormFieldsAreSentAsUtf8() {
        Ui.run(() -> area(1).setText("b=中"));
        send("POST");
        // 中 is the UTF-8 bytes E4 B8 AD, percent-encoded one byte at a time.
        assertEquals("b=%E4%B8%AD", body);
    }

    @Test
    void postInJsonModeSendsTheJsonText() {
        Ui.click(Ui.button(tab, "JSON模式"));
        // Switching to JSON mode is expected to clear the parameter area.
        assertEquals("", Ui.edt(area(1)::getText));
        Ui.run(() -> area(1).setText("{\"k\":\"中\"}"));
        send("POST");
        assertEquals("application/json; charset=UTF-8", headers.get("content-type"));
        assertEquals("{\"k\":\"中\"}", body);
    }

    @Test
    void putAndDeleteReachTheServer() {
        send("PUT");
        assertEquals("PUT", method);
        // A PUT with the areas untouched is expected to send a form body that starts with
        // key1=value1.
        assertTrue(body.startsWith("key1=value1"), body);
        send("DELETE");
        assertEquals("DELETE", method);
    }

    @Test
    void aReplyWithNoBodyShowsItsStatus() {
        status = "204 No Content";
        contentType = "text/plain";
        responseBody = "";
        send("DELETE");
        assertTrue(pane("头信息").startsWith("HTTP/1.1 204 No Content\n"), pane("头信息"));
        assertEquals("", pane("文本"));
    }

    @Test
    void anHtmlResponseFillsTheWebPane() {
        contentType = "text/html; charset=UTF-8";
        responseBody = "<p>hi";
        send("GET");
        assertEquals("<p>hi</p>", pane("网页"));
        // An HTML reply is expected to fill the web pane with the closed markup and leave the JSON
        // pane empty.
        assertEquals("", pane("JSON"));
    }

    @Test
    void aTimeoutThatIsNotANumberIsAnError() {
        Ui.run(() -> Ui.all(tab, JTextField.class).get(0).setText("abc"));
        // A timeout that is not a number is expected to fail with a message that names the bad
        // text.
        assertTrue(Ui.clickForError(Ui.button(tab, "发送")).contains("abc"));
    }
}
