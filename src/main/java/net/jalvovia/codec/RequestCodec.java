/*
 * Declares the steps an implementation must provide for one exchange: exposing its connection,
 * writing request headers and body, flushing and finishing the request, then reading response
 * headers, the reported length, the body source and trailers, or cancelling.
 */
package net.jalvovia.codec;

import K6.M_2;
import K6.O_2;

import java.io.IOException;

import q7.l_2;
import q7.m_2;

import net.renvatec.E_2;
import net.renvatec.G_2;
import net.renvatec.v_2;

import y6.f_2;

/**
 * Writes requests to and reads responses from a connection.
 */
public interface RequestCodec {

    int DEFAULT_LIMIT = 100;

    Defaults DEFAULTS = Defaults.INSTANCE;

    /**
     * Exposes LIMIT, equal to DEFAULT_LIMIT (100), and the INSTANCE that the interface's DEFAULTS
     * constant refers to.
     */
    static final class Defaults {
        public static final int LIMIT = DEFAULT_LIMIT;
        public static final RequestCodec.Defaults INSTANCE = new RequestCodec.Defaults();
    }

    @l_2 f_2 connection();

    void writeRequestHeaders(@l_2 E_2 request) throws IOException;

    @l_2 M_2 createRequestBody(@l_2 E_2 request, long contentLength) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    @m_2 G_2.a_2 readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(@l_2 G_2 response) throws IOException;

    @l_2 O_2 openResponseBodySource(@l_2 G_2 response) throws IOException;

    @l_2 v_2 trailers() throws IOException;

    void cancel();
}
