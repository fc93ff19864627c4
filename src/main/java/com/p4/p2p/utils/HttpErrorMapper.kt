/*
 * Turns Retrofit and I/O failures into the app's own exceptions, delivered as Rx error streams. An
 * IOException becomes NetworkConnectionException. For an HTTP error, Gson parses the error body
 * into a type chosen by status code: 412 always becomes ForceUpdateException, and 401 goes through
 * handleUnauthorized. mapErrorByCode and mapErrorToClass let callers pick the target class for
 * other codes, and both hand non-HTTP throwables to mapError. gson must be injected before any
 * method runs.
 */
package com.p4.p2p.utils

import com.google.gson.Gson
import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.ForceUpdateException
import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import retrofit2.HttpException
import rx.Observable
import java.io.IOException
import javax.inject.Inject

open class HttpErrorMapper {

    companion object

    @Inject lateinit var gson: Gson

    // A 401 from the login call is a failed login; any other 401 means the user is logged out
    private fun <T> handleUnauthorized(exception: HttpException): Observable<T> {
        // Checks whether the failing request's URL contains "login"; a null anywhere along the
        // chain counts as not a login request.
        val loginRequest = exception.response()?.raw()?.request()?.url()?.toString()?.contains("login") ?: false
        // OkHttp error bodies can be read only once, so the string is read here and shared by both
        // branches.
        val errorBody = exception.response()?.errorBody()?.string()
        if (loginRequest)
            return Observable.error(parseBaseApiFailureBody(errorBody))
        return Observable.error(parseLoggedOutException(errorBody))
    }

    /**
     * Throwables that are neither I/O nor HTTP errors pass through unchanged. For example, a 500
     * becomes a BaseApiFailure parsed from its body.
     */
    fun <T> mapError(throwable: Throwable): Observable<out T> {
        return when (throwable) {
            is IOException -> Observable.error(NetworkConnectionException())
            is HttpException -> when (throwable.code()) {
                401 -> handleUnauthorized(throwable)
                412 -> Observable.error(parseForceUpdateException(throwable))
                // A 304 is returned as the original HttpException, without parsing.
                304 -> Observable.error(throwable)
                else -> Observable.error(parseBaseApiFailure(throwable))
            }
            else -> Observable.error(throwable)
        }
    }

    /**
     * 412 and 401 are checked before the map, so map entries for those codes are never used. For
     * example, a 404 with no entry is parsed as BaseApiFailure.
     */
    fun <T> mapErrorByCode(throwable: Throwable, map: Map<Int, Class<out RuntimeException>>): Observable<out T> {
        if (throwable is HttpException) {
            val httpCode = throwable.code()
            if(httpCode == 412) return Observable.error(parseForceUpdateException(throwable))
            if(httpCode == 401) return handleUnauthorized(throwable)
            val parseClass = map[httpCode] ?: BaseApiFailure::class.java
            return Observable.error(parseErrorBody(parseClass, throwable))
        } else return mapError(throwable)
    }

    /**
     * Like mapErrorByCode, but one class is used for every code other than 412 and 401.
     */
    fun <T> mapErrorToClass(throwable: Throwable, clazz: Class<out RuntimeException>) : Observable<out T> {
        if (throwable is HttpException) {
            val httpCode = throwable.code()
            return when(httpCode){
                412 -> Observable.error(parseForceUpdateException(throwable))
                401 -> handleUnauthorized(throwable)
                else -> Observable.error(parseErrorBody(clazz, throwable))
            }
        } else return mapError(throwable)
    }

    private fun parseLoggedOutException(json: String?): LoggedOutException {
        return gson.fromJson(json, LoggedOutException::class.java)
    }

    private fun parseBaseApiFailure(exception: HttpException): BaseApiFailure {
        return parseBaseApiFailureBody(exception.response().errorBody()?.string())
    }

    private fun parseBaseApiFailureBody(body: String?): BaseApiFailure {
        return gson.fromJson(body, BaseApiFailure::class.java)
    }

    private fun parseErrorBody(e: Class<out RuntimeException>, exception: HttpException): RuntimeException {
        // Gson builds the exception directly from the JSON body, so target classes need fields
        // that match the response keys.
        return gson.fromJson(exception.response().errorBody()?.string(), e)
    }

    private fun parseForceUpdateException(exception: HttpException): ForceUpdateException {
        return gson.fromJson(exception.response().errorBody()?.string(), ForceUpdateException::class.java)
    }
}
