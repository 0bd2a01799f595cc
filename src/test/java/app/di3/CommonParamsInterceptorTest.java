package app.di3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.LoopbackServer;

/** The client the Koin graph builds, posting to the loopback server named by the "host" setting. */
@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static LoopbackServer.Request send(LoopbackServer server, RequestBody body) throws Exception {
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        String host = (String) GlobalContext.INSTANCE.get().getProperty("host");
        try (Response response = client.newCall(new Request.Builder().url(host + "api/feedback").post(body).build()).execute()) {
            assertEquals(200, response.code());
        }
        return server.takeRequest(5000);
    }

    /** A form post leaves as one JSON object: the form fields plus the common parameters. */
    @Test
    public void formPostBecomesJsonWithCommonParams() throws Exception {
        LoopbackServer server = LoopbackServer.start(8089);
        try {
            LoopbackServer.Request got = send(server, new FormBody.Builder().add("content", "页面打不开").build());
            assertEquals("POST", got.method);
            assertTrue(got.contentType, got.contentType.startsWith("application/json"));
            JsonObject json = JsonParser.parseString(got.body).getAsJsonObject();
            assertEquals("页面打不开", json.get("content").getAsString());
            assertEquals("1.0.2", json.get("version").getAsString());
            assertEquals(Build.MODEL, json.get("model").getAsString());
            // the manifest's channel as written, not the number aapt makes of a bare "001"
            assertEquals("001", json.get("channel").getAsString());
            assertEquals("swapout", json.get("appClient").getAsString());
            assertEquals("swapout", json.get("projectId").getAsString());
            assertTrue(json.has("deviceId"));
            // no token is saved (no sign-in), so none is sent
            assertFalse(json.has("token"));

            // a body that is not a form passes unchanged
            got = send(server, RequestBody.create("{\"a\":1}", MediaType.get("application/json")));
            assertEquals("{\"a\":1}", got.body);
        } finally {
            server.stop();
        }
    }
}
