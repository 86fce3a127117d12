/*
 * Plain row holder for the note table, with an int id and nullable text and color. An id of 0
 * makes the insert adapter let the database assign a new id.
 */
package co.welvinia.noteapp.repository.room;

public class Note {

  private int id;

  private String data;

  private String color;

  public Note() {}

  public Note(int id, String data, String color) {
    this.id = id;
    this.data = data;
    this.color = color;
  }

  public String getColor() {
    return color;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getData() { return this.data; }

  public void setData(String data) { this.data = data; }

  public int getId() {
    return id;
  }
}
