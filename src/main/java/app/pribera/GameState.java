/*
 * Names the five values the game screen's state field takes.
 */
package app.pribera;

public enum GameState {
	NewGame, Runnning, Collapse, Preferences, Pause
}
