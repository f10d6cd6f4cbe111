/*
 * Declares a package-private class with no members.
 */
package com.obmelix.ninjutsu;

class GmJutsu {
}
