/*
 * A marker interface with no members, which Curse implements.
 */
package org.eu.net.pool.fabric.cots

interface InnateCurseCompatible
