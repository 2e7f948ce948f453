/*
 * Supplies the current GameState to code that reads or updates it.
 */
package com.elleno.logikafakta;

import com.elleno.logikafakta.rater.GameState;

public interface GameStateProvider {
    GameState getState();
}
