/*
 * Empty marker interface; UiInjector extends it.
 */
package com.app.di.providers

interface BaseInjector
