package com.synoza.notif;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

/**
 * Stand-in for the game's news server, which is not rebuilt here: an HTTP server on loopback
 * that answers a GET for "?lang=<language>" with the news number on the first line and that
 * language's message on the second, as it was started with; a language without a message gets
 * an empty reply. Point News at it with the system property "news.url" set to Url().
 */
public class NewsServer {
	private HttpServer server;
	
	public NewsServer(final long number, final Map<String, String> messages) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/news", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getQuery();
				String message = messages.get(query == null ? "" : query.replace("lang=", ""));
				byte[] reply = message == null ? new byte[0] : (number + "\n" + message + "\n").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
				OutputStream body = exchange.getResponseBody();
				body.write(reply);
				body.close();
			}
		});
		server.start();
	}
	
	public String Url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/news?lang=";
	}
	
	public void Stop() {
		server.stop(0);
	}
}
