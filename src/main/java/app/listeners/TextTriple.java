/*
 * Plain mutable holder for three strings with getters and setters. Fields may be null until set,
 * and nothing links or checks them.
 */
package app.listeners;

public class TextTriple {
    public String secondText;
    public String firstText;
    public String thirdText;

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

    public String getThirdText() {
        return thirdText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }
}
