/*
 * Posts a JSON string to a given URL and returns the response body as text, blocking until it
 * arrives.
 */
package com.ixvonor.erp_interface.utils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class HttpUtils {

    /**
     * One client is shared by every call and pinned to HTTP/1.1.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    /**
     * POST json 到 EBS, 返回响应体
     */
    public static String doPostEBS(String url, String json) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json))
                .build();
        // The status code is not examined; an error response's body comes back like any other.
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
