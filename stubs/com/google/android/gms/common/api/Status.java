// Stand-in for Play services' API call status carried by a failed review request.
package com.google.android.gms.common.api;

public final class Status {
}
