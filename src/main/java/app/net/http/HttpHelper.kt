/*
 * Gives readable names to calls on the imported types; each extension passes its arguments
 * unchanged to one member and returns its result.
 */
package app.net.http

import javax.net.ssl.SSLSocket
import net.renvatec.E_2
import net.renvatec.G_2
import net.renvatec.c_2
import net.renvatec.l_2
import net.renvatec.m_2
import net.renvatec.v_2
import net.renvatec.w_2

fun v_2.a_2.addLine(line: String) = f(line)

fun v_2.a_2.addHeader(name: String, value: String) = g(name, value)

fun l_2.applyConnection(sslSocket: SSLSocket, isFallback: Boolean) = f(sslSocket, isFallback)

fun c_2.getCache(request: E_2): G_2? = g(request)

fun m_2.cookieToString(includeDomain: Boolean) = y(includeDomain)

/**
 * Passes the time, URL and header text, in that order, to f on the member n of m_2.
 */
fun parseCookie(now: Long, url: w_2, setCookie: String) = m_2.n.f(now, url, setCookie)
