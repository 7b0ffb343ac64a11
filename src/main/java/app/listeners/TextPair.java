/*
 * Plain mutable holder for two strings with getters and setters. It has no validation.
 */
package app.listeners;

public class TextPair {
    public String secondText;
    public String firstText;

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }
}
