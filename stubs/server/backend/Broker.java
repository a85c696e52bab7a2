/*
 * The stand-in backend's push channel: a real MQTT broker (moquette, served) run in-process on
 * 127.0.0.1, and the server's own client on it. A user's pushes go to "ruht/push/<user id>",
 * the topic the app's MyMqttSet subscribes; each subscription is written to the server's log.
 */
package backend;

import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

class Broker {

    static final String TOPIC = "ruht/push/";

    private final io.moquette.broker.Server broker = new io.moquette.broker.Server();
    private final MqttClient client;

    Broker(final Server server, int port) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        broker.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "log";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                server.log("MQTT subscribe " + message.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                server.log("MQTT error " + error);
            }
        }));
        try {
            client = new MqttClient("tcp://127.0.0.1:" + port, "backend", new MemoryPersistence());
            client.connect();
        } catch (MqttException e) {
            broker.stopServer();
            throw new IOException(e);
        }
    }

    void push(String userId, String message) {
        try {
            client.publish(TOPIC + userId, message.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            throw new Server.Refused("Push failed: " + e);
        }
    }

    void stop() {
        try {
            client.disconnect();
        } catch (MqttException e) {
            // the broker goes anyway
        }
        broker.stopServer();
    }
}
