/*
 * Declares the PremiumPriridex scope, which caches one instance per component for annotated
 * providers.
 */
package com.priridex.premium.dependencyInjection

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface Scopes {
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PremiumPriridex

}
