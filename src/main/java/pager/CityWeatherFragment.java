package pager;

import app.base.BaseItemDelegate;

/** A city's page in the main pager; MainActivity matches pages to the saved cities by cityId. */
public class CityWeatherFragment extends BaseItemDelegate {
    public String cityId;
    public int position;
}
