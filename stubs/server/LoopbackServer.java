package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the maker's server, which cannot be had: a small HTTP/1.1 server on 127.0.0.1 only
 * (the port is the one in the "host" setting, assets/host.properties). It answers GET of the
 * agreement and privacy pages (/service.html, /policy.html) with a short HTML page, answers every
 * POST with the API's success envelope {"code":200,"msg":"ok","data":null}, and keeps each request
 * it received (method, path, content type, body) for whoever started it to read.
 */
public final class LoopbackServer {

    /** One request as received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String contentType;
        public final String body;

        Request(String method, String path, String contentType, String body) {
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final ServerSocket socket;
    private final LinkedBlockingQueue<Request> received = new LinkedBlockingQueue<>();

    private LoopbackServer(int port) throws IOException {
        socket = new ServerSocket(port, 16, InetAddress.getLoopbackAddress());
        socket.setReuseAddress(true);
        Thread accept = new Thread(this::acceptLoop, "loopback-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts listening on 127.0.0.1:port. */
    public static LoopbackServer start(int port) throws IOException {
        return new LoopbackServer(port);
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The next request received, waiting up to timeoutMs; null if none came. */
    public Request takeRequest(long timeoutMs) throws InterruptedException {
        return received.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "loopback-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String path = parts.length > 1 ? parts[1] : "/";
            int length = 0;
            String contentType = null;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("content-length")) {
                    length = Integer.parseInt(value);
                } else if (name.equals("content-type")) {
                    contentType = value;
                }
            }
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            received.add(new Request(method, path, contentType, new String(body, 0, read, StandardCharsets.UTF_8)));
            respond(c.getOutputStream(), method, path);
        } catch (IOException ignored) {
            // the client went away; nothing to answer
        }
    }

    private static void respond(OutputStream out, String method, String path) throws IOException {
        int status = 200;
        String type;
        String text;
        if (method.equals("POST")) {
            type = "application/json;charset=utf-8";
            text = "{\"code\":200,\"msg\":\"ok\",\"data\":null}";
        } else if (path.startsWith("/service.html") || path.startsWith("/policy.html")) {
            String title = path.startsWith("/service.html") ? "用户协议" : "隐私政策";
            type = "text/html;charset=utf-8";
            text = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>本页由本机的替代服务器提供。</p></body></html>";
        } else {
            status = 404;
            type = "text/plain;charset=utf-8";
            text = "not found";
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }
}
