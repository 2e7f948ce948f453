/*
 * Lets the quiz fragment reach the shared game state and its next result screen through its host.
 */
package com.elleno.logikafakta;

/**
 * What QuizFragment needs from its activity: the game state, and the result screen that follows a
 * level.
 */
public interface QuizProvider extends GameStateProvider {
    GameOverFragment getGameOverFragment();
}
