// Stand-in for the ActionView widget library's action type: compile-only.
package at.markushi.ui.action;

public class Action {
}
