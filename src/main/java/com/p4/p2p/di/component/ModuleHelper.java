/*
 * Empty package-private class with no members or behaviour.
 */
package com.p4.p2p.di.component;

class ModuleHelper {
}
