package none.geforcelegend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.apache.commons.codec.digest.DigestUtils;

public class Main {
    public static void main(String[] args) throws Exception {
        String jarPath = Main.class.getProtectionDomain().getCodeSource().getLocation().getFile();
        // The location URL percent-encodes spaces and other characters, so it is decoded before
        // being used as a file path. A '+' in it stands for itself, not for a space.
        jarPath = URLDecoder.decode(jarPath.replace("+", "%2B"), "UTF-8");
        // The parent directory of the jar is where both the input zip and the output zip live.
        jarPath =new File(jarPath).getParent();
        File originalFile = new File(jarPath+File.separator+"SEUS PTGI HRR Test 2.1.zip");
        if(!originalFile.exists()) {
            System.out.println("Shaderpack not found!\nMake sure you have original PTGI HRR 2.1, and its name is \"SEUS PTGI HRR Test 2.1.zip\".\nUnderlines should be replaced with blanks.");
            return;
        }

        // The XOR patch only produces the intended pack from this exact input, so any file whose
        // MD5 differs is rejected.
        String md5;
        try (InputStream hashed = Files.newInputStream(originalFile.toPath())) {
            md5 = DigestUtils.md5Hex(hashed);
        }
        if(!"a2f6feaf818e09dafd9a2afedcae5ba0".equals(md5)) {
            System.out.println("MD5 check failed, not original PTGI file!\nPlease download zipped PTGI HRR 2.1 file form patreon.");
            return;
        }

        String outputTarget = jarPath+File.separator+"SEUS PTGI HRR Test 2.1 GFME 1.20.zip";

        ClassLoader classLoader = Main.class.getClassLoader();
        File target = new File(outputTarget);
        target.createNewFile();
        byte[] origin_bytes = new byte[8192];
        byte[] binary_bytes = new byte[8192];
        BufferedInputStream origin_reader = new BufferedInputStream(Files.newInputStream(originalFile.toPath()));
        BufferedInputStream binary_reader = new BufferedInputStream(classLoader.getResourceAsStream("Why-are-you-looking-at-this.bin"));
        BufferedOutputStream writer = new BufferedOutputStream(Files.newOutputStream(target.toPath()));
        int origin_content_length,binary_content_length;
        // The bundled binary is XOR-ed with the original shaderpack to produce the patched one
        while ((binary_content_length = binary_reader.read(binary_bytes))>-1) {
            // Exactly as many original bytes as bundled ones, so the two stay aligned on a short read.
            origin_content_length = origin_reader.readNBytes(origin_bytes, 0, binary_content_length);
            if(origin_content_length>0) {
                // Each output byte is the original byte XOR the bundled byte. Once the original
                // runs out, bundled bytes are written unchanged, so the output length equals the
                // resource length.
                for (int i = 0; i < origin_content_length; i++) binary_bytes[i] = (byte) (origin_bytes[i]^binary_bytes[i]);
            }
            writer.write(binary_bytes,0,binary_content_length);
        }
        writer.flush();
        writer.close();
        origin_reader.close();
        binary_reader.close();
        System.out.println("Export success.");
    }
}
