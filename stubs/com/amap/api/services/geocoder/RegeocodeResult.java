// Stand-in for AMap's RegeocodeResult (com.amap.api:search): named by OnGeocodeSearchListener only;
// nothing here asks for reverse geocoding, so none is ever made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
