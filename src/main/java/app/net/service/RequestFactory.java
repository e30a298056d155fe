package app.net.service;

import java.io.IOException;

import okhttp3.Request;

/** Builds the HTTP request of one interface method from its arguments. */
public interface RequestFactory {
  Request create(Object[] args) throws IOException;
}
