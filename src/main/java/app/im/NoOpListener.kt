/*
 * An empty implementation of Listener that adds no members.
 */
package app.im

import app.listener.Listener

class NoOpListener : Listener
