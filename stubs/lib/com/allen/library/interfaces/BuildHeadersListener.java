package com.allen.library.interfaces;

import java.util.Map;

/**
 * Stand-in for the RxHttpUtils header source: the headers added to every request.
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
