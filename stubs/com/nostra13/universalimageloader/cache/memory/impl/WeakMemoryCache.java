// Stand-in for Universal Image Loader's WeakMemoryCache: only handed to the configuration.
package com.nostra13.universalimageloader.cache.memory.impl;

public class WeakMemoryCache {
}
