/*
 * Holds one riddle's title, answer and riddle text as mutable strings, filled through setters and
 * read by the pager adapter.
 */
package myapp.paheli;

public class Element {
    String Title,Ans,Paheli;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAns() {
        return Ans;
    }

    public void setAns(String ans) {
        Ans = ans;
    }

    public String getPaheli() {
        return Paheli;
    }

    public void setPaheli(String paheli) {
        Paheli = paheli;
    }
}
