// Stand-in for ML Kit's DownloadConditions; nothing is downloaded here.
package com.google.mlkit.common.model;

public class DownloadConditions {
}
