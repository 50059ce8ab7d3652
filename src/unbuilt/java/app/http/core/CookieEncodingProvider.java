/*
 * Each call returns the result of createEnumSerializer for the serial name
 * io.ktor.http.CookieEncoding over every CookieEncoding constant, in declaration order.
 */
package app.http.core;

import io.ktor.http.Cookie;

import app.serialization.internal.EnumSerializerFactory;

import kotlin.jvm.functions.Function0;

public final class CookieEncodingProvider implements Function0 {
    @Override
    public final Object invoke() {
        Cookie.Companion companion = Cookie.Companion;
        return EnumSerializerFactory.createEnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values());
    }
}
