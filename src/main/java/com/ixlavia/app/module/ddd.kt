/*
 * Declares an empty class with no members, constructors or behaviour.
 */
package com.ixlavia.app.module

class ddd
