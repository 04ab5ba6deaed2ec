/*
 * Adapts Kotlin's single resumeWith callback into separate resume and resumeWithException
 * callbacks, so subclasses implement those two plus the inherited context.
 */
package com.zenvafen.billing.common

abstract class Continuation<T> : kotlin.coroutines.Continuation<T> {

    abstract fun resume(value: T)

    abstract fun resumeWithException(exception: Throwable)

    override fun resumeWith(result: kotlin.Result<T>) {
        // A failure goes to resumeWithException; only a successful result reaches getOrThrow, so
        // that call never throws here.
        result.exceptionOrNull()?.let {
            resumeWithException(it)
        } ?: kotlin.run {
            resume(result.getOrThrow())
        }
    }
}
