/*
 * Handles RIFF chunks: tells which formats and chunk types apply, then reads a chunk's bytes.
 */
package riff;

public interface ChunkHandler {

    void readChunkMetadata(byte[] data, String chunkType);

    boolean isSupportedChunkType(String chunkType);

    boolean isWebpFormat(String format);
}
