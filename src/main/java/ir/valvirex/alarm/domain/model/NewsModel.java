/*
 * Holds one news entry's id, title, message and creation time, set in the constructor and exposed
 * through getters. The fields are public with no setters, so any change is a direct assignment,
 * and created_at stays a raw string with no date parsing.
 */
package ir.valvirex.alarm.domain.model;

public class NewsModel {

    public int newsId;
    public String strTitle;
    public String strMessage;
    public String created_at;

    public NewsModel(int newsId,String strTitle, String strMessage,String created_at){
        this.newsId = newsId;
        this.strTitle = strTitle;
        this.strMessage = strMessage;
        this.created_at = created_at;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrMessage() {
        return strMessage;
    }

    public String getCreated_at() {
        return created_at;
    }
}
