package place;

// A city as the weather API returns it (locate, popular, search, detail).
public class Place {
}
