/*
 * Declares what an HTTP exchange over a Connection needs: writing request headers and body,
 * flushing or finishing the request, reading response headers, body length and body, and
 * cancelling.
 */
package app.http.exchange;

import app.connection.Connection;

import app.io.BodySource;
import app.io.Source;

import app.http.Request;
import app.http.Response;
import app.http.ResponseBuilder;

public interface ExchangeCodec {

  long reportedContentLength(Response response);

  Source createRequestBody(Request request, long contentLength);

  BodySource openResponseBodySource(Response response);

  void cancel();

  void writeRequestHeaders(Request request);

  Connection getConnection();

  void finishRequest();

  void flushRequest();

  ResponseBuilder readResponseHeaders(boolean expectContinue);

}
