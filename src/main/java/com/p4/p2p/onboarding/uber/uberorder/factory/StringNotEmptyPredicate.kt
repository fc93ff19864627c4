/*
 * Predicate singleton that returns true for any string whose length is one or more.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

internal object StringNotEmptyPredicate : (String) -> Boolean {

    override operator fun invoke(value: String) = value.isNotEmpty()
}
