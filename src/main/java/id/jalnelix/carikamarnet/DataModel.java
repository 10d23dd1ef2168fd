/*
 * Holds one map entry that cannot change after construction: a title string, a latitude and a
 * longitude as doubles, and an int image, each set once by the constructor and read back through
 * its own getter.
 */
package id.jalnelix.carikamarnet;

/**
 * One room on the map: its price title, its position and its picture.
 */
public class DataModel {

    private final String title;
    private final double latitude;
    private final double longitude;
    private final int image;

    public DataModel(String title, double latitude, double longitude, int image) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getImage() {
        return image;
    }
}
