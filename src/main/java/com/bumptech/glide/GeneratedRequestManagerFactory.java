/*
 * Glide's RequestManagerRetriever calls build to make each request manager; this passes the
 * arguments unchanged to GlideRequests, so every manager it hands out is one.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavel.utils.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Builds GlideRequests in place of plain RequestManagers (generated form).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
