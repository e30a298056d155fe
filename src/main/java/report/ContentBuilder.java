package report;

/**
 * Fields of one debug-log entry as the items fill them.
 */
public class ContentBuilder {

  public String category;
  public String title;
  public String tag;
  public String duration;
  public String label;
  public String className;

  public void setCategory(String category) {
    this.category = category;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setClassName(String className) {
    this.className = className;
  }
}
